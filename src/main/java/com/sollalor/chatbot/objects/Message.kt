/*
 * Serializable chat message whose update_time is read as epoch milliseconds held in a decimal
 * string and shown through timeDistance as relative time. fromJsonToList parses a JSON array with
 * Gson and returns an empty list on failure.
 */
package com.sollalor.chatbot.objects

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalor.submodule.utils.elog
import org.ocpsoft.prettytime.PrettyTime
import java.io.Serializable
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.roundToLong

class Message(
    val id_msg:String,
    val role:String,
    val content:String,
    val update_time:String,
):Serializable {
    // Computed on every read from update_time; assignments are ignored.
    var timeDistance:String
        get() = getTime()
        set(value) {}

    private fun getTime():String{
       return try {
            val timestampDouble = update_time.toDouble()
            val timestamp = Timestamp(timestampDouble.roundToLong())
            val date = Date(timestamp.time)
            PrettyTime().format(date)
        }catch (e:Exception){
            e.message?.let { elog(it) }
            "-"
        }
    }

    /**
     * Uses spaces between the year, month and day, and the default time zone; update_time is not
     * touched.
     */
    fun convertTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy MM dd HH:mm:ss")
        return format.format(date)
    }

    override fun toString(): String {
        return "Message(id_msg='$id_msg', role='$role', content='$content', update_time='$update_time')"
    }

    companion object{

        /**
         * Any malformed JSON is caught and gives an empty ArrayList rather than an exception.
         */
        fun fromJsonToList(datas:String):MutableList<Message>{
            return try {
                val gson = Gson()
                val listType = object : TypeToken<List<Message>>() {}.type
                 gson.fromJson(datas, listType)
            }catch (e:Exception){
                ArrayList()
            }
        }
    }
}
