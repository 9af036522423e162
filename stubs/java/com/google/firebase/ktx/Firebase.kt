// Stand-in for Firebase (com.google.firebase.ktx.Firebase): the receiver of the analytics extension.
package com.google.firebase.ktx

object Firebase
