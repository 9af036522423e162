/*
 * Lists the entries that popup menus report to their callbacks.
 */
package com.sollalor.chatbot.task

enum class PupopItem {
    Clear,SaveAs,Policy,Rate,Feedback,Language,MoreApp,ClearAll,Rename,Saved,Share,Open,Remove,
    SaveAll
}
