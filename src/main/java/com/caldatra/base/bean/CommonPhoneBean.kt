package com.caldatra.base.bean

/**
 * One service number of the common phone list: what it is for ([name]) and the number to dial
 * ([code]).
 */
class CommonPhoneBean(val name: String, val code: String)
