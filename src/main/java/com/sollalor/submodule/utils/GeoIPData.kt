package com.sollalor.submodule.utils

/**
 * The geolocation answer; the default keeps a missing field non-null (Gson uses the no-arg constructor).
 */
class GeoIP(val country_name: String = "")
