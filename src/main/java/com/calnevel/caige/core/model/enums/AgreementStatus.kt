/*
 * Three states of the user's answer to the privacy agreement.
 */
package com.calnevel.caige.core.model.enums

/**
 * 隐私协议同意状态
 */
enum class AgreementStatus {
    Default, Agree, UnAgree
}
