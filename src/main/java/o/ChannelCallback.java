/*
 * Single-method callback that receives a Channel when it is invoked.
 */
package o;

public interface ChannelCallback {
    void invoke(Channel channel);
}
