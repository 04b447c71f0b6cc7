package com.dranoza.main.modules.feedback.bean;

import java.io.Serializable;

/**
 * The feedback QQ groups (numbers and join keys).
 */
public class XwQQGroupEntity implements Serializable {
}
