/*
 * Serializable pair of user and conversation ids; toString prints both, separated by two spaces.
 */
package com.sollalor.chatbot.objects

import java.io.Serializable

class User(
    val user_id: String,
    val conv_id: String,
) : Serializable {

    override fun toString(): String {
        return "user_id='$user_id'  conv_id='$conv_id'"
    }
}
