package com.torvatec.ace3.scene.main;

/**
 * Abstract and memberless, so subclasses gain only this supertype.
 */
@SuppressWarnings("FieldCanBeLocal")
public abstract class MainSceneBase {
}
