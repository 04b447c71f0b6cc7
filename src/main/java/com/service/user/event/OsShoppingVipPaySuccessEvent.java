package com.service.user.event;

/**
 * Posted when a shop VIP purchase has been paid.
 */
public class OsShoppingVipPaySuccessEvent {
}
