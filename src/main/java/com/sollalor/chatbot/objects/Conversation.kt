/*
 * Conversation record read from JSON with Gson, with helpers that turn its timestamp into relative
 * text. When no value is given, conv_id and user_id each take a fresh value from GetID. fileName
 * falls back to conv_name while it is empty. fromJsonToList returns an empty list on any parse
 * error.
 */
package com.sollalor.chatbot.objects

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalor.chatbot.GetID
import org.ocpsoft.prettytime.PrettyTime
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

data class Conversation (
    var conv_id: String = GetID(),
    var conv_name: String = "Conversation",
    var content: String = "",
    var update_time: String = "-",
    var user_id: String = GetID(),
    val user_name: String = "-"
){

    // The name typed in the Save dialog names the saved file; a conversation never named that way
    // uses conv_name.
    var fileName: String = ""
        get() = field.ifEmpty { conv_name }

    /**
     * Parses update_time with the pattern yyyy-MM-dd HH:mm:ss in the default time zone and formats
     * it relative to now, for example "3 hours ago"; the default "-" or any unparsable text gives
     * "-".
     */
    fun getTimeDistance():String{
        try {
           return PrettyTime().format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(update_time))
        }catch (e:Exception){
            return "-"
        }
    }

    /**
     * Formats epoch milliseconds with spaces instead of dashes between the date parts, so this
     * output does not parse back through getTimeDistance.
     */
    fun convertTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy MM dd HH:mm:ss")
        return format.format(date)
    }


    override fun toString(): String {
        // Includes getTimeDistance, so the text changes as the current time moves on.
        return "Converstation(conv_id='$conv_id', conv_name='$conv_name', content='$content', update_time='$update_time', user_id='$user_id', " +
                "user_name='$user_name', timeDistance='${getTimeDistance()}')"
    }



    companion object{

        fun fromJsonToList(datas:String):MutableList<Conversation>{
            return try {
                val gson = Gson()
                val listType = object : TypeToken<List<Conversation>>() {}.type
                 gson.fromJson(datas, listType)
            }catch (e:Exception){
                ArrayList()
            }
        }
    }
}
