// Stand-in for the uni-app runtime's script bridge (com.taobao.weex.bridge): a page's callback
// function as a module receives it; invoke hands the value back to the page.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
