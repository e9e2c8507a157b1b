/*
 * Drives an event RSVP screen. loadRsvp fetches the club's RSVP list, picks the entry matching the
 * id and keeps it in rsvp. Field edits and checkbox changes from the view are then validated
 * against rsvp.fields and gate the confirm button. selectedFields holds the user's answers, at
 * most one per field id, and onConfirmClicked revalidates them all before sending them with
 * rsvp.id through the query runner. Button presses and callback outcomes are logged to analytics
 * under fixed labels. rsvp is lateinit, so the field, checkbox and confirm handlers must only run
 * after loadRsvp has found an entry.
 */
package app.presenter

import app.consent.ConfirmarRSVPField
import app.presenter2.FormFieldMessage
import app.presenter2.RsvpView
import app.usecase.GraphQlQueryRunner
import app.util2.equalsIgnoreAccents
import app.util2.toSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.Field
import br.com.quaroro.netapp.data.model.RSVP
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse

class RsvpPresenter(
        private val view: RsvpView,
        private val analytics: FirebaseAnalyticsService,
        private val useCase: GraphQlQueryRunner
) : BasePresenter(), app.presenter2.RsvpPresenter {

    /**
     * Checkbox states. updateSubmitState overwrites them with true while the matching checkbox is
     * hidden, and that true stays until the user ticks or unticks again.
     */
    private var termsAccepted: Boolean = false
    private var rulesAccepted: Boolean = false

    /**
     * Set only by loadRsvp when the event is found and has stock. The back and WhatsApp handlers
     * skip their tracking before that.
     */
    lateinit var rsvpNameTag: String
    /**
     * Set by loadRsvp whenever the id is found, even when sold out. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rsvp: RSVP
    /**
     * User answers in arrival order. onFieldSelected keeps one entry per id by replacing an older
     * one, which moves it to the end.
     */
    private val selectedFields = ArrayList<ConfirmarRSVPField>()

    override fun setSpecialTermChecked(checked: Boolean) {
        termsAccepted = checked
        updateSubmitState()
    }

    /**
     * Reads rsvpNameTag without the isInitialized guard used by the back and WhatsApp handlers, so
     * it depends on details having been shown first.
     */
    override fun onAgreementFileClick(link: String) {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-${rsvpNameTag.toSlug()}:ler-o-regulamento")
        view.openUrl(link)
    }

    override fun onAgreementImageClick(link: String) {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-${rsvpNameTag.toSlug()}:ler-o-termo-especial")
        view.openUrl(link)
    }

    /**
     * Checks one answer in a fixed order and reports at most one failure. First comes a clash with
     * another field's non-blank value, compared by equalsIgnoreAccents. Then a blank required
     * value, then a blank optional value, which passes with no message. Last comes the field's own
     * isValidField rule. Blank values never count as duplicates, so two empty optional fields both
     * pass.
     */
    private fun validateField(rsvpField: Field, selectedField: ConfirmarRSVPField): Boolean {
        val resIdId = selectedFields.filter { it.id != selectedField.id && it.value.equalsIgnoreAccents(selectedField.value) && it.value.isNotBlank() }

        return when {
            resIdId.isNotEmpty() -> {
                view.showFailure(FormFieldMessage.ResIdMessage(selectedField.id, selectedField.value))
                false
            }
            rsvpField.isRequired && selectedField.value.isBlank() -> {
                view.showFailure(FormFieldMessage.MandatoryFieldMessage(selectedField.id, selectedField.value))
                false
            }
            // Here the value is blank, so this always yields true: an empty optional field is
            // accepted without running isValidField.
            rsvpField.isRequired.not() && selectedField.value.isBlank() -> {
                selectedField.value.isBlank()
            }
            else -> {
                rsvpField.isValidField(selectedField.value).also {
                    if (it.not()) {
                        view.showFailure(FormFieldMessage.ErrorTextMessage(selectedField.id, rsvpField.errorMessage, selectedField.value))
                    }
                }
            }
        }
    }

    /**
     * Walks rsvp.fields rather than the answers, so answers whose id is not in rsvp.fields are
     * never checked here. An unanswered required field fails with an empty value. It does not stop
     * at the first failure: each field gets its message or a notifyFieldChanged, and the result is
     * false if any failed.
     */
    private fun validateFields(selectedFields: List<ConfirmarRSVPField>): Boolean {
        var isValid = true

        rsvp.fields
                .forEach { rsvpField ->
                    selectedFields.firstOrNull { it.id == rsvpField.id }
                            .also { rsvpFieldSelected ->
                                if (rsvpFieldSelected == null) {
                                    if (rsvpField.isRequired) {
                                        view.showFailure(FormFieldMessage.MandatoryFieldMessage(rsvpField.id, ""))
                                        isValid = false
                                    }
                                } else {
                                    if (validateField(rsvpField, rsvpFieldSelected)) {
                                        view.notifyFieldChanged(rsvpFieldSelected.id)
                                    } else {
                                        isValid = false
                                    }
                                }
                            }
                }
        return isValid
    }


    override fun onExclusiveEventDismiss() {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-somente-cliente-convidados-podem-participar:ok-entendi")
        view.closeScreen()
    }

    /**
     * Runs the full validation each time, so toggling a checkbox can also show failure messages
     * for required fields the user has not touched yet.
     */
    private fun updateSubmitState() {
        val fieldsValid = validateFields(selectedFields)
        // A checkbox that is not shown counts as accepted
        rulesAccepted = if (view.isRulesVisible()) rulesAccepted else true
        termsAccepted = if (view.isTermsVisible()) termsAccepted else true
        view.setConfirmEnabled(rulesAccepted && termsAccepted && fieldsValid)
    }

    override fun onSoldOutDismiss() {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-os-ingressos-disponiveis-esgotaram:ok-entendi")
        view.closeScreen()
    }

    override fun onConfirmAgainCancelled() {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-gaveta-houve-uma-falha:ok-entendi")
    }

    override fun onBackClicked() {
        if (this::rsvpNameTag.isInitialized) {
            trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-${rsvpNameTag.toSlug()}:icone-voltar")
        }
        view.closeScreen()
    }

    /**
     * rsvpNameTag is read without a guard, so this needs loadRsvp to have shown details. The
     * request is sent only when every field passes validateFields.
     */
    override fun onConfirmClicked() {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-${rsvpNameTag.toSlug()}:confirmar-presenca")

        if (validateFields(selectedFields).not()) {
            return
        }

        // On success the confirmation is shown. On error only the detailed message of the first
        // error is checked: "ITEM_OUT_STOCK" leads to the sold-out dialog, and anything else,
        // including a null response, offers to confirm again. The last argument lets the runner
        // toggle the progress indicator.
        useCase.executeFieldsQuery(
                rsvp.id,
                selectedFields,
                { _ ->
                    view.showSuccessDialog()
                    trackEvent("minha-net-app:claro-clube", "callback", "rsvp-sucesso:sua-presenca-foi-confirmada-com-sucesso")
                },
                { graphQlErrorResponse: GraphQlErrorResponse? ->
                    val code = graphQlErrorResponse?.errors?.firstOrNull()?.error?.detailedMessage
                    if (code == "ITEM_OUT_STOCK") {
                        trackEvent("minha-net-app:claro-clube", "callback", "rsvp-erro:os-ingressos-disponiveis-esgotaram")
                        view.showSoldOutDialog()
                    } else {
                        trackEvent("minha-net-app:claro-clube", "callback", "rsvp-erro:nao-conseguimos-carregar-as-informacoes-da-pagina")
                        view.showConfirmAgainDialog()
                    }
                },
                view::setProgressVisibility
        )
    }

    override fun onWhatsappClicked() {
        if (this::rsvpNameTag.isInitialized) {
            trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-${rsvpNameTag.toSlug()}:duvidas-fale-conosco")
        }
        view.openWhatsappSupport()
    }

    fun trackEvent(category: String, action: String, label: String) {
        analytics.logEvent(category, action, label)
    }

    override fun onLaterClick() {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-nao-conseguimos-carregar-as-informacoes:mais-tarde")
        view.closeScreen()
    }

    override fun onConfirmAgainRetry() {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-gaveta-houve-uma-falha:icone-fechar")
    }

    override fun setRegulationChecked(checked: Boolean) {
        rulesAccepted = checked
        updateSubmitState()
    }

    /**
     * Retries with the same id, which reruns the whole lookup in loadRsvp.
     */
    override fun onRetry(id: Int) {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "rsvp-nao-conseguimos-carregar-as-informacoes:tentar-novamente")
        loadRsvp(id)
    }

    /**
     * A null or empty list, or no entry with this id, shows the exclusive-event dialog. An entry
     * with stock below 1, e.g. 0, is kept in rsvp but shows the sold-out dialog without setting
     * rsvpNameTag. Otherwise rsvpNameTag is set and details are shown. Any exception while
     * building or checking the entry, and a failed query, show the error dialog.
     */
    override fun loadRsvp(id: Int) {
        useCase.executeDefaultQuery(
                { rsvpData ->
                    rsvpData.club?.rsvpList.let { rsvpList ->
                        if (rsvpList.isNullOrEmpty()) {
                            view.showExclusiveEventDialog()
                            trackEvent("minha-net-app:claro-clube", "callback", "rsvp-erro:evento-exclusivo-somente-clientes-podem-participar")
                        } else {
                            try {
                                rsvpList.find { it?.id == id }.also {
                                    if (it != null) {
                                        rsvp = RSVP(it)
                                        if (rsvp.stock < 1) {
                                            trackEvent("minha-net-app:claro-clube", "callback", "rsvp-erro:os-ingressos-disponiveis-esgotaram")
                                            view.showSoldOutDialog()
                                        } else {
                                            rsvpNameTag = rsvp.name.toSlug()
                                            view.showRsvpDetails(rsvp)
                                        }
                                    } else {
                                        trackEvent("minha-net-app:claro-clube", "callback", "rsvp-erro:evento-exclusivo-somente-clientes-podem-participar")
                                        view.showExclusiveEventDialog()
                                    }

                                }
                            } catch (ex: Exception) {
                                trackEvent("minha-net-app:claro-clube", "callback", "rsvp-erro:nao-conseguimos-carregar-as-informacoes-da-pagina")
                                view.showErrorDialog()
                            }
                        }
                    }
                },
                { _ ->
                    view.showErrorDialog()
                    trackEvent("minha-net-app:claro-clube", "callback", "rsvp-erro:nao-conseguimos-carregar-as-informacoes-da-pagina")
                },
                view::setLoaderVisibility
        )
    }

    override fun onFieldSelected(selectedField: ConfirmarRSVPField) {
        // Ids not found in rsvp.fields are validated against a default Field().
        val rsvpField = rsvp.fields.firstOrNull { it.id == selectedField.id } ?: Field()

        selectedFields.find { it.id == selectedField.id }.also {
            if (it == null) {
                selectedFields.add(selectedField)
            } else {
                selectedFields.remove(it)
                selectedFields.add(selectedField)
            }
        }

        // A failing field refreshes the submit button state and returns here.
        if (!validateField(rsvpField, selectedField)) {
            updateSubmitState()
            return
        }

        // For a passing field, every field is validated here, then updateSubmitState validates
        // them all again while setting the confirm button.
        validateFields(selectedFields)
        updateSubmitState()
    }

    override fun onSuccessDismiss() {
        trackEvent("minha-net-app:claro-clube", "clique:botao", "presenca-foi-confirmada-com-sucesso:ok-entendi")
        view.closeScreen()
    }
}
