// Stand-in for WeChat's OAuth server.
import com.sun.net.httpserver.*;
import java.net.InetSocketAddress;

public class WxApi {
    public static void main(String[] args) throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(javax.net.ssl.SSLContext.getDefault()));
        server.createContext("/sns/oauth2/access_token", exchange -> {
            String code = exchange.getRequestURI().getQuery().replaceAll(".*code=([^&]*).*", "$1");
            exchange.sendResponseHeaders(200, 0);
            // Accepts any code and ignores appid and secret, which WeChat's endpoint checks.
            exchange.getResponseBody().write(("{\"access_token\":\"token-" + code + "\"}").getBytes());
            exchange.close();
        });
        server.start();
    }
}
