/*
 * Holds JavaScript snippets as strings, meant to be run in a page. They report list size and the
 * arrival of certain elements back through window.js_bridge, or push chosen list items down. The
 * watching scripts call MutationObserver.observe on document.body, which throws if the page has no
 * body yet. The fields are mutable, so any assignment changes what later runs of them execute.
 */
package com.jalriria.webview.utils

class OsJsStringUtils {
    companion object {
        /**
         * Three self-invoking blocks, each led by a semicolon so they still parse when appended
         * after script that lacks one. The first reports the .news-list child count once it
         * exceeds two, such as returnListSize(3) when a third child lands, but only after some DOM
         * change. The other two call recommendElementBorn or mediaElementBorn at once if their
         * element exists, otherwise when it appears; every observer disconnects after firing.
         */
        @JvmField
        var exeLoading = ";(function ob() {\n" +
                "  var observer = new MutationObserver(function () {\n" +
                "    var newsListElement = document.querySelector('.news-list')\n" +
                "    if (newsListElement && newsListElement.children.length > 2) {\n" +
                "      window.js_bridge.returnListSize(newsListElement.children.length)\n" +
                "      observer.disconnect()\n" +
                "    }\n" +
                "  })\n" +
                "  observer.observe(document.body, {\n" +
                "    subtree: true,\n" +
                "    childList: true,\n" +
                "  })\n" +
                "})()\n" +
                ";(function ob() {\n" +
                "  if (document.querySelector('#relative-news-container')) {\n" +
                "    return       window.js_bridge.recommendElementBorn()\n" +
                "\n" +
                "  }\n" +
                "  var observer = new MutationObserver(function () {\n" +
                "    var recommendElement = document.querySelector('#relative-news-container')\n" +
                "    if (recommendElement) {\n" +
                "      window.js_bridge.recommendElementBorn()\n" +
                "      observer.disconnect()\n" +
                "    }\n" +
                "  })\n" +
                "\n" +
                "  observer.observe(document.body, {\n" +
                "    subtree: true,\n" +
                "    childList: true,\n" +
                "  })\n" +
                "})()\n" +
                ";(function ob() {\n" +
                "  if (document.querySelector('#imedia-article')) {\n" +
                "    window.js_bridge.mediaElementBorn()\n" +
                "    return\n" +
                "  }\n" +
                "\n" +
                "  var observer = new MutationObserver(function () {\n" +
                "    var mediaElement = document.querySelector('#imedia-article')\n" +
                "    if (mediaElement) {\n" +
                "      window.js_bridge.mediaElementBorn()\n" +
                "      observer.disconnect()\n" +
                "    }\n" +
                "  })\n" +
                "\n" +
                "  observer.observe(document.body, {\n" +
                "    subtree: true,\n" +
                "    childList: true,\n" +
                "  })\n" +
                "})();"

        /**
         * Only defines execs, so the caller must invoke it. For example, execs([2, 5]) gives the
         * .news-list children at indexes 2 and 5 a 110px top margin and returns their two
         * offsetTop values. Each value is read before that element's own margin is set, so the
         * second already includes the first shift. It throws if .news-list is missing, and a null
         * argument selects nothing and returns an empty array.
         */
        @JvmField
        var loadAd = "function execs(adIndexArray) {\n" +
                "    var elementArray = Array.prototype.slice.call(document.querySelector('.news-list').children)\n" +
                "    var addHeight = 0\n" +
                "    adIndexArray = adIndexArray || []\n" +
                "    elementArray = elementArray.filter(function(_,index) {\n" +
                "        return adIndexArray.indexOf(index) >= 0\n" +
                "    })\n" +
                "    return elementArray.map(element => {\n" +
                "        const top = element.offsetTop\n" +
                "        element.style.marginTop = '110px'\n" +
                "        return top\n" +
                "    });\n" +
                "}"
        /**
         * Same watcher as the first block of exeLoading but without a leading semicolon, so it
         * should not be appended directly after script that ends without one.
         */
        @JvmField
        var getHeight = "(function ob() {\n" +
                "  var observer = new MutationObserver(function () {\n" +
                "    var newsListElement = document.querySelector('.news-list');\n" +
                "    if (newsListElement && newsListElement.children.length > 2) {\n" +
                "      window.js_bridge.returnListSize(newsListElement.children.length);\n" +
                "      observer.disconnect();\n" +
                "    }\n" +
                "  });\n" +
                "\n" +
                "  observer.observe(document.body, {\n" +
                "    subtree: true,\n" +
                "    childList: true,\n" +
                "  });\n" +
                "})()"
    }
}
