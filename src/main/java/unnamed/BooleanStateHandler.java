package unnamed;

/**
 * 接收布尔状态，并提供当前值。
 */
public interface BooleanStateHandler
{
  /**
   * 获取当前值。
   */
  Object getCurrentValue();
  
  /**
   * 设置布尔状态。
   * @param active 新的状态
   */
  void setActive(boolean active);
}
