/*
 * Wraps an already inflated list row. bind finds the card and image children by id and returns a
 * binding whose rootView and root both point at the passed view, cast to LinearLayoutCompat. No
 * inflate method is offered, so the caller must inflate the row layout first and pass its root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class RsvpItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final CardView cardRsvp;

    public final ImageView imgRsvp;

    /**
     * The same object as rootView, because bind casts the one passed view for both.
     */
    public final LinearLayoutCompat root;

    public RsvpItemBinding(LinearLayoutCompat rootView, CardView cardRsvp,
            ImageView imgRsvp, LinearLayoutCompat root) {
        this.rootView = rootView;
        this.cardRsvp = cardRsvp;
        this.imgRsvp = imgRsvp;
        this.root = root;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static RsvpItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_rsvp;
            CardView cardRsvp = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardRsvp == null) {
                break missingId;
            }

            id = R.id.img_rsvp;
            ImageView imgRsvp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRsvp == null) {
                break missingId;
            }

            // This cast follows both lookups, so a missing child is reported before a wrong root
            // type raises ClassCastException.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            return new RsvpItemBinding((LinearLayoutCompat) rootView, cardRsvp, imgRsvp, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
