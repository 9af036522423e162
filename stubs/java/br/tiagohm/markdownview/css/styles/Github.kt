// Stand-in for the MarkdownView library's GitHub style (br.tiagohm.markdownview.css.styles.Github):
// a few GitHub-like CSS rules, plus the rules added with addRule.
package br.tiagohm.markdownview.css.styles

class Github {
    private val rules = mutableListOf(
        "body" to "font-family: -apple-system, Helvetica, Arial, sans-serif; color: #24292e",
        "code, pre" to "font-family: monospace; background-color: #f6f8fa; border-radius: 3px",
        "pre" to "padding: 16px; overflow: auto",
        "blockquote" to "margin: 0; padding: 0 1em; color: #6a737d; border-left: 0.25em solid #dfe2e5"
    )

    fun addRule(selector: String, vararg declarations: String) {
        rules.add(selector to declarations.joinToString("; "))
    }

    fun toCss() = rules.joinToString("\n") { (selector, declarations) -> "$selector { $declarations }" }
}
