/*
 * Marks fragment views; it adds no methods to the inherited contract.
 */
package com.common.lib.base.view;

public interface IBaseFragmentView extends IUIView {

}
