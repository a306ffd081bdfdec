/*
 * Holds one emoji string, the text that each row shows and acts on.
 */
package com.tools.auto.recover.deleted.messages.features.emoji.bean

class EmojiBean(val emoji: String)
