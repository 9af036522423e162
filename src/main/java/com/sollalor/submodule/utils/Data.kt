package com.sollalor.submodule.utils

/**
 * One telemetry record, as Logger.kt sends it.
 */
class Data(
    val user_id: String,
    val package_name: String,
    val app_version: String,
    val key: String,
    val string_value: String = "",
    val long_value: Long = 0,
    val double_value: Double = 0.0
)
