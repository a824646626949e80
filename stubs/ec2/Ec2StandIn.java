// A stand-in for the EC2 service, so that the program and its tests run here: it answers the five
// EC2 Query API actions that the program calls, on 127.0.0.1, for a fleet read from a file and
// kept in memory. It checks no signature. Start: java stubs/ec2/Ec2StandIn.java PORT FLEET-FILE
package ec2;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class Ec2StandIn {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    /** Serves the fleet file's lines: "instance REGION ID STATE NAME ENVIRONMENT PUBLIC-IP" and "address REGION IP". */
    public static HttpServer start(int port, String fleetFile) throws IOException {
        List<String[]> fleet = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(fleetFile))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) fleet.add(line.split("\\s+"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, fleet));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, List<String[]> fleet) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        // The region is the one the request was signed for: Credential=KEY/DATE/REGION/ec2/aws4_request
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String region = auth.replaceAll(".*Credential=[^/]*/[^/]*/([^/]*)/.*", "$1");
        String action = String.valueOf(form.get("Action"));
        StringBuilder xml = new StringBuilder();
        switch (action) {
            case "DescribeRegions":
                LinkedHashSet<String> regions = new LinkedHashSet<>();
                // Regions are taken from the fleet file in first-seen order; real EC2 returns the
                // regions enabled for the account, whatever instances they hold.
                for (String[] row : fleet) regions.add(row[1]);
                xml.append("<regionInfo>");
                for (String name : regions) xml.append("<item><regionName>").append(name).append("</regionName></item>");
                xml.append("</regionInfo>");
                break;
            case "DescribeInstances":
                xml.append("<reservationSet>");
                for (String[] row : fleet) {
                    if (!row[0].equals("instance") || !row[1].equals(region)) continue;
                    // Each instance gets its own reservation and always zone REGION plus "a"; real
                    // EC2 can group several instances in one reservation and place them in any
                    // zone of the region.
                    xml.append("<item><reservationId>r-").append(row[2]).append("</reservationId><instancesSet><item><instanceId>")
                        .append(row[2]).append("</instanceId><instanceState>").append(state(row[3])).append("</instanceState>")
                        .append(row[6].equals("-") ? "" : "<ipAddress>" + row[6] + "</ipAddress>")
                        .append("<placement><availabilityZone>").append(region).append("a</availabilityZone></placement><tagSet>")
                        .append(row[4].equals("-") ? "" : "<item><key>Name</key><value>" + row[4] + "</value></item>")
                        .append(row[5].equals("-") ? "" : "<item><key>Environment</key><value>" + row[5] + "</value></item>")
                        .append("</tagSet></item></instancesSet></item>");
                }
                xml.append("</reservationSet>");
                break;
            case "DescribeAddresses":
                xml.append("<addressesSet>");
                for (String[] row : fleet) {
                    if (row[0].equals("address") && row[1].equals(region)) xml.append("<item><publicIp>").append(row[2]).append("</publicIp></item>");
                }
                xml.append("</addressesSet>");
                break;
            case "StopInstances":
            case "StartInstances":
                // The state jumps straight to stopped or running; real EC2 answers with stopping
                // or pending and reaches the final state later. An unknown instance ID is silently
                // skipped here, where real EC2 returns an error.
                String next = action.equals("StopInstances") ? "stopped" : "running";
                xml.append("<instancesSet>");
                for (int n = 1; form.containsKey("InstanceId." + n); n++) {
                    for (String[] row : fleet) {
                        if (!row[0].equals("instance") || !row[1].equals(region) || !row[2].equals(form.get("InstanceId." + n))) continue;
                        System.out.println(region + " " + row[2] + " " + row[3] + " -> " + next);
                        xml.append("<item><instanceId>").append(row[2]).append("</instanceId><currentState>").append(state(next))
                            .append("</currentState><previousState>").append(state(row[3])).append("</previousState></item>");
                        row[3] = next;
                    }
                }
                xml.append("</instancesSet>");
                break;
            default:
                send(exchange, 400, "<Response><Errors><Error><Code>InvalidAction</Code><Message>The action " + action
                    + " is not valid for this web service.</Message></Error></Errors><RequestID>stand-in</RequestID></Response>");
                return;
        }
        send(exchange, 200, "<" + action + "Response xmlns=\"http://ec2.amazonaws.com/doc/2016-11-15/\"><requestId>stand-in</requestId>"
            + xml + "</" + action + "Response>");
    }

    static String state(String name) {
        return "<code>" + (name.equals("running") ? 16 : 80) + "</code><name>" + name + "</name>";
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
