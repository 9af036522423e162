package com.sollalor.chatbot.objects

import com.google.gson.Gson

class JsonRequest(
    val user_id: String,
    val conv_id: String,
    val message: String,
    val api_key: String
) {
    var conv_name=""

    /**
     * Serializes all four constructor fields plus conv_name, api_key included.
     */
    fun toJson():String{
        val gson = Gson()
        return gson.toJson(this)
    }
}
