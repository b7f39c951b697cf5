package com.calnevel.caige.core.model.enums

/**
 * 避免多次提交: SubmissionStart while an answer is on its way.
 */
enum class AvoidMultipleSubmissions {
    Default, SubmissionStart
}
