package com.daltadex.data;

/**
 * The two kinds of wireless node: a CORE takes a linked signal, a TRIGGER_SOURCE sends one.
 */
public enum LinkNodeType {
    CORE,
    TRIGGER_SOURCE
}
