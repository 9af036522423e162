// Stand-in for the MarkdownView library (br.tiagohm.markdownview): a WebView that renders markdown
// to HTML with commonmark and styles it with the added style sheets' rules.
package br.tiagohm.markdownview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import br.tiagohm.markdownview.css.styles.Github
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

class MarkdownView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private val styleSheets = mutableListOf<Github>()

    fun addStyleSheet(style: Github) {
        styleSheets.add(style)
    }

    fun loadMarkdown(text: String) {
        val body = HtmlRenderer.builder().build().render(Parser.builder().build().parse(text))
        // A recycled row adds the same style again on each bind: each set of rules is written once.
        val css = styleSheets.map { it.toCss() }.distinct().joinToString("\n")
        val html = "<html><head><meta charset=\"utf-8\"><style>\n$css\n</style></head><body>$body</body></html>"
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
