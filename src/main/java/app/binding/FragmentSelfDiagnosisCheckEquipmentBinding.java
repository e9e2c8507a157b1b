/*
 * Binds the check-equipment layout's description text, start button and title to fields. bind
 * takes a root that is either passed in or produced by inflate. It throws a NullPointerException
 * naming the first of the three ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

/**
 * Class to bind the layout with the views
 */
public final class FragmentSelfDiagnosisCheckEquipmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final Button start;
    @NonNull
    public final TextView title;

    public FragmentSelfDiagnosisCheckEquipmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull Button start, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.start = start;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent itself when asked; a null parent
     * with attachToParent true fails at addView.
     */
    @NonNull
    public static FragmentSelfDiagnosisCheckEquipmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_self_diagnosis_check_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelfDiagnosisCheckEquipmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run description, start, title; the first missing one stops the chain and is
            // the one named in the error.
            id = R.id.check_equipment_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.check_equipment_start;
            Button start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.check_equipment_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentSelfDiagnosisCheckEquipmentBinding((ConstraintLayout) rootView,
                    description, start, title);
        }
        // getResourceName gives the id as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
