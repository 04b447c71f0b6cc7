/*
 * Event class with no members; only its type carries meaning.
 */
package com.comm.common_res.entity.event

class XwHotStartEvent {
}
