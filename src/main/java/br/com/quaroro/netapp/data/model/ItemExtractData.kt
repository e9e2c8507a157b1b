/*
 * One extract entry: integer value, type and operation text, activation flag, and its date kept as
 * text.
 */
package br.com.quaroro.netapp.data.model

data class ItemExtractData(var value:Int,
                           var type:String,
                           var operation:String,
                           var activate:Boolean,
                           var originalDate:String)
