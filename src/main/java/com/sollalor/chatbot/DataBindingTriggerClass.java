/*
 * Declares an empty public class with no fields or methods.
 */
package com.sollalor.chatbot;

public class DataBindingTriggerClass {
}
