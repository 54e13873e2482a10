package com.torvatec.ace3.scene.recodings;

/**
 * Declares no members, so subclasses inherit only this abstract type.
 */
public abstract class RecodingsSceneBase {
}
