/*
 * Sends one real POST through HttpRequestFactory to a server socket on the loopback address. It
 * checks both what went over the wire and how the response is read back. The fake server runs on a
 * common-pool thread. It reads the request line and headers up to the blank line, then reads
 * exactly Content-Length characters of body, and answers with a fixed 201 response. The test waits
 * up to ten seconds for the raw request text.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class HttpRequestTest {

    /** One exchange on a loopback socket: the raw request comes back through the future. */
    private static CompletableFuture<String> serveOnce(ServerSocket server) {
        return CompletableFuture.supplyAsync(() -> {
            try (Socket socket = server.accept()) {
                // ISO-8859-1 maps each byte to one char, so the Content-Length in bytes equals the
                // number of chars to read.
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                StringBuilder request = new StringBuilder();
                int length = 0;
                // Header lines end at the first empty line. readLine drops each CRLF, so every
                // header is stored with a plain newline, which the assertions match.
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    request.append(line).append('\n');
                    if (line.toLowerCase().startsWith("content-length:")) {
                        // 15 is the length of "content-length:", so the rest of the line is the
                        // number; without that header the length stays 0 and no body is read.
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                char[] body = new char[length];
                // A read may return fewer chars than asked for, so it loops until the whole body
                // is in.
                for (int read = 0; read < length; ) {
                    read += in.read(body, read, length - read);
                }
                // A blank line separates the headers from the body, which is appended raw and
                // keeps its CRLF line ends.
                request.append('\n').append(body);
                OutputStream out = socket.getOutputStream();
                // A Content-Length of 2 and Connection: close let the client read exactly "ok" and
                // end the exchange.
                out.write(("HTTP/1.1 201 Created\r\nX-Request-Id: 42\r\nContent-Length: 2\r\n"
                        + "Connection: close\r\n\r\nok").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                return request.toString();
            } catch (Exception e) {
                // Checked exceptions cannot leave the supplier, so the failure is wrapped and
                // surfaces through the future's get.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aRequestGoesOutWithItsQueryHeadersAndMultipartBody() throws Exception {
        // Port 0 takes any free port, and a backlog of 1 is enough for the single connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The server answers on another thread because execute only returns once the response
            // has been read.
            CompletableFuture<String> received = serveOnce(server);
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/feedback";

            HttpResponse response = new HttpRequestFactory()
                    .create(HttpMethod.POST, url, Collections.singletonMap("lang", "en"))
                    .addHeader("X-Token", "abc")
                    .addBodyField("message", "Great course")
                    .execute();
            String request = received.get(10, TimeUnit.SECONDS);

            // The query map becomes the query string of the request line.
            assertTrue(request, request.startsWith("POST /feedback?lang=en HTTP/1.1\n"));
            assertTrue(request, request.contains("X-Token: abc\n"));
            assertTrue(request, request.contains("Cache-Control: no-cache\n"));
            assertTrue(request, request.contains("Content-Type: multipart/form-data; boundary="));
            // Part headers sit in the raw body and so keep their CRLF, unlike the header lines
            // checked above.
            assertTrue(request, request.contains("Content-Disposition: form-data; name=\"message\"\r\n"));
            assertTrue(request, request.contains("Great course"));
            // Code, body and custom header all come from the fixed response the server wrote.
            assertEquals(201, response.getCode());
            assertEquals("ok", response.getBody());
            assertEquals("42", response.getHeader("X-Request-Id"));
        }
    }
}
