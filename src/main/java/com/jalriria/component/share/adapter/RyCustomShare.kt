/*
 * Holds the numeric id that picks a share cell's icon and label.
 */
package com.jalriria.component.share.adapter

class RyCustomShare {
    //id用于图标和文字对应
    var shareId =0
}
