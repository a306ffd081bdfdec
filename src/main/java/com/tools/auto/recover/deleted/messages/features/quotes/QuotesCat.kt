package com.tools.auto.recover.deleted.messages.features.quotes

/** A quote category: its shown name and its type, the name of its file in assets/quotes. */
class QuotesCat(val catName: String, val catType: String)
