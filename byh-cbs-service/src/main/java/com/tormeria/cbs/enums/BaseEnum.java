package com.tormeria.cbs.enums;

/**
 * Contract for enums that expose a stored value and a short display text.
 */
public interface BaseEnum<T> {

  /**
   * 获取值
   *
   * @return
   */
  T getValue();

  /**
   * 获取格式化显示的精简文本
   *
   * @return
   */
  String getDisplayName();


}
