package com.common.webviewservice.listener;

/**
 * Given to the network error view of a web page.
 */
public interface OsErrorReLoadListener {
}
