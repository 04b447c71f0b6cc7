package com.service.dbcitys.listener;

/**
 * Work run inside one database transaction.
 */
public interface TsDBWorkListener {
    void optionWork();
}
