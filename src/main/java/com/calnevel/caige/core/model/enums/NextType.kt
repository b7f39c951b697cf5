package com.calnevel.caige.core.model.enums

/**
 * 下一题的方式: plain, or after a resurrection.
 */
enum class NextType {
    Default, Next, NextWithResurrection
}
