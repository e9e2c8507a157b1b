/*
 * Exercises a custom spinner view by loading a fixed list of strings into it and echoing the
 * selected entry in a text view. The toolbar's navigation icon goes back. getContainerId supplies
 * the fragment container that BaseFragmentActivity asks for.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.activity_sample_custom_views.*

class SampleCustomViewsActivity : BaseFragmentActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample_custom_views)
        setupToolbarListener()

        val items = listOf(
                "001 \u2013 Conta Corrente Pessoa F\u00edsicaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa",
                "002 – Conta Simples Pessoa Física",
                "003 – Conta Corrente Pessoa Jurídica",
                "006 – Entidades Públicas",
                "007 – Depósitos Instituições Financeiras",
                "022 – Poupança Pessoa Jurídica",
                "023 – Conta Caixa Fácil",
                "028 – Poupança de Crédito Imobiliário",
                "032 – Conta Investimento Pessoa Física",
                "034 – Conta Investimento Pessoa Jurídica",
                "037 – Conta Salário",
                "043 – Depósitos Lotéricos",
                "131 – Poupança Integrada")

        // The listener goes on the inner spinner returned by getSpinner, not on the wrapper view
        // that receives the items.
        val spinner = activity_sample_new_spinner.getSpinner()

        activity_sample_new_spinner.setItems(items, this)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The text is reset first, so each selection replaces the previous label instead
                // of adding to it. For example, picking "037 – Conta Salário" shows "Selected: 037
                // – Conta Salário".
                activity_sample_text_selected_spinner.text = "Selected: "
                activity_sample_text_selected_spinner.append(parent.getItemAtPosition(position).toString())
            }

            // When the selection is cleared, the last "Selected:" text stays on screen.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // Gives BaseFragmentActivity R.id.settings_fragments as the container it uses.
    override fun getContainerId(): Int = R.id.settings_fragments

    fun setupToolbarListener() {
        // super.onBackPressed runs the superclass implementation directly, even from inside the
        // lambda.
        transparent_toolbar?.setNavigationOnClickListener { super.onBackPressed() }
    }
}
