package com.jalvivio.client.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiThirdPartApiDataHandlerTest {

    private final MultiThirdPartApiDataHandler handler = MultiThirdPartApiDataHandler.GetInstance();

    @Test
    public void clientsAddedTwiceAreListedOnceInTheirFirstOrderWithoutNulls() {
        MultiThirdPartySSOModel olo = new MultiThirdPartySSOModel("olo", "s1", "https://olo/in", "https://olo/out");
        MultiThirdPartySSOModel shop = new MultiThirdPartySSOModel("shop", "s2", "https://shop/in", "https://shop/out");
        handler.getMultiThirdPartySSOModels().clear();
        // DrawerActivity.thirdPartyUserDefine appends the configured clients on every call.
        handler.getMultiThirdPartySSOModels().addAll(Arrays.asList(olo, shop, null,
                new MultiThirdPartySSOModel("olo", "s1", "https://olo/in", "https://olo/out"), shop));

        List<MultiThirdPartySSOModel> unique = handler.getMultiThirdPartySSOModelsRemoveDeplicateAndNull();

        assertEquals(Arrays.asList(olo, shop), unique);
        assertEquals(5, handler.getMultiThirdPartySSOModels().size());
        assertSame(shop, handler.findMultiThirdPartySSOModelByPosition(1));
        assertNull(handler.findMultiThirdPartySSOModelByPosition(5));
    }

    @Test
    public void aSignInIsFoundByItsGrantUrlThenByThePageItsWebViewLoads() {
        String grantUrl = "https://sso.example/login?grant=XXX&client=a";
        String pageUrl = "https://sso.example/login?grant=abc&client=a";
        handler.putMultiThirdPartyApi("client-a", "secret-a", grantUrl, MultiThirdPartApiStatus.PROGRESS);

        // The grant response arrives: the key is looked up by the URL still holding XXX, and the
        // URL with the grant filled in becomes the one its WebView loads.
        MultiThirdPartyKey key = handler.findMultiThirdPartyKeyByRequestAuthGrantUrl(grantUrl);
        handler.updateMultiThirdPartyKey(key, pageUrl);
        handler.putMultiThirdPartyApi("client-a", grantUrl, null);

        assertSame(key, handler.findMultiThirdPartyKeyByWebUrl(pageUrl));
        assertNull(handler.findMultiThirdPartyKeyByWebUrl(grantUrl));
        assertNull(handler.findMultiThirdPartyKeyByWebUrl("https://sso.example/other"));
        assertEquals("client-a", key.getClientId());
    }
}
