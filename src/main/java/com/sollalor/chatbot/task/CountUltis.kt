/*
 * Keeps named integer counters in MyCache; each counter is read with a caller-given default and
 * moved up or down by a step.
 */
package com.sollalor.chatbot.task

import android.content.Context
import com.sollalor.submodule.utils.MyCache

fun Context.getCount(name:String,def:Int):Int{
    return MyCache.getIntValueByName(this,name,def)
}
/**
 * Example: with the name unset, def 0 and up 1, this stores 1 and returns it.
 */
fun Context.upCount(name:String,up:Int,def:Int):Int{
    MyCache.putIntValueByName(this,name,getCount(name,def)+up)
    return MyCache.getIntValueByName(this,name,0)
}
fun Context.downCount(name:String,down:Int,def:Int):Int{
    MyCache.putIntValueByName(this,name,getCount(name,def)-down)
    return MyCache.getIntValueByName(this,name,0)
}
