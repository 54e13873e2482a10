/*
 * Invoking this action does nothing, because its body is empty.
 */
package com.torvatec.ace3.scene.main

class RenderSelectStateAction {
    suspend operator fun invoke() {}
}
