package com.calnevel.caige.util.ttad

/**
 * 广告附带信息: the scene and the task or song uuid.
 */
data class ExtraBody(val scene: SceneType? = null, val uuid: String? = null)
