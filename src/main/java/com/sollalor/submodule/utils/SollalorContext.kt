package com.sollalor.submodule.utils

import android.content.Context

// In its own file: the JVM getter of the property sollalorContext has this name too.
fun getSollalorContext(): Context = sollalorContext
