/*
 * Parses an export reply from JSON with Gson into a status flag and URL, giving false and an empty
 * URL when parsing throws.
 */
package com.sollalor.chatbot.activties

import com.google.gson.Gson

data class ExportResponce(
        val status:Boolean = false,
        var url :String = "",

) {
    companion object{
        fun fromJson(datas: String): ExportResponce {
            return try {
                Gson().fromJson(datas, ExportResponce::class.java)
            }catch (e:Exception){
                ExportResponce(false,"")
            }
        }
    }
}
