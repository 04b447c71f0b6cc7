/*
 * An event class with no fields, so only its type carries meaning.
 */
package com.alviria.mach.main.event;

public class XwShow24HourEvent {
}
