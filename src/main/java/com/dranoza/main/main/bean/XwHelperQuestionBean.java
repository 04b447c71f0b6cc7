package com.dranoza.main.main.bean;

/**
 * A help centre question: its title, icon and the page that answers it.
 */
public class XwHelperQuestionBean {
    public String questionTitle;
    public String iconUrl;
    public String questionUrl;
}
