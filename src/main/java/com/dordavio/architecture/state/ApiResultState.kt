/*
 * Combines an action's value with an API result state by bitwise OR.
 */
package com.dordavio.architecture.state

infix fun Action.addApiResultState(apiResultState: Int) =
    (this.value() or apiResultState)
