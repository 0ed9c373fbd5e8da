/*
 * Declares an enum with two operation scene values, INIT and RESTART.
 */
package com.dz.business.main.enum_

enum class OperationSceneEnum {
    INIT,
    RESTART;
}
