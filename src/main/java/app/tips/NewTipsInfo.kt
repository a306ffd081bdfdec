package app.tips

/** Placeholder (rdm branch): a tip row of the cleaning result, keyed by feature. */
class NewTipsInfo(val key: String)
