package com.service.user.event;

/**
 * Posted when the 29-yuan pay flow has ended.
 */
public class Os29PayEndEvent {
}
