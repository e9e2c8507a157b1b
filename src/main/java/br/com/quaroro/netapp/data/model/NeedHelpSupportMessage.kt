/*
 * Holds a support message's title, texts, bold words, link and button label.
 */
package br.com.quaroro.netapp.data.model

data class NeedHelpSupportMessage(
    val title: String,
    val description: String,
    val descriptionDefault:String,
    val words_bold:List<String>,
    val link_url:String,
    val sentence_link:String,
    val title_button:String
){
    companion object{
        /**
         * Every parameter defaults to empty, so a call with no arguments gives an all-blank
         * message. Named arguments can fill single fields.
         */
        fun createEmpty(
            title: String = "",
            description: String = "",
            descriptionDefault:String = "",
            words_bold:List<String> = listOf(),
            link_url:String = "",
            sentence_link:String = "",
            title_button:String = ""
        ): NeedHelpSupportMessage {
            return NeedHelpSupportMessage(
                title, description,descriptionDefault,words_bold,link_url,sentence_link,title_button
            )
        }
    }
}
