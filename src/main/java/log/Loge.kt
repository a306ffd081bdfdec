package log

import logging.Logger

/** Logs the string through the app's logger. */
fun String.Loge() = Logger.log(this)
