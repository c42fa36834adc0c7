/*
 * Plain JUnit tests with no Android runtime. Each calls one helper's public entry point and
 * asserts concrete results, so the expected values also serve as worked examples of each helper's
 * rules.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

import app.codec.LongBytesWriter;
import app.core.EmptyValue;
import app.encoding.OidEncoder;
import app.hooks.CollectionFactory;
import app.iter.TreeList;
import app.keys.KeyPairSource.KeyFormatFamily.KeyFormat;
import app.math.LongMath;
import app.pool.BytePool;
import app.schema.ArrayIterable;
import app.schema.LazyProvider;
import app.tree.ChildrenProvider;
import elements.ElementNode;
import internals.NamedDescriptor;
import math.decimal.DecimalFraction;
import net.galnevel.SseCallback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import io.ktor.client.engine.okhttp.OkHttpSSESession;

/** The helper packages' public calls, through their own code. */
public class HelperPackagesTest {

    @Test
    public void longMathRoundsDividesAndSaturates() {
        // 7/2 is 3.5, and HALF_EVEN rounds it to the even neighbour 4; 5/2 is 2.5 and goes to 2.
        assertEquals(4, LongMath.divide(7, 2, RoundingMode.HALF_EVEN));
        assertEquals(2, LongMath.divide(5, 2, RoundingMode.HALF_EVEN));
        // FLOOR rounds -3.5 down to -4, while DOWN truncates 3.5 toward zero to 3.
        assertEquals(-4, LongMath.divide(-7, 2, RoundingMode.FLOOR));
        assertEquals(3, LongMath.divide(7, 2, RoundingMode.DOWN));
        assertEquals(6, LongMath.gcd(12, 18));
        // Long.MAX_VALUE times 2 overflows, so the saturated product clamps to Long.MAX_VALUE
        // instead of wrapping.
        assertEquals(Long.MAX_VALUE, LongMath.saturatedMultiply(Long.MAX_VALUE, 2));
    }

    @Test
    public void oidEncoderWritesDerBytes() {
        oi.d0_2 buffer = new oi.d0_2();
        OidEncoder.encodeOid(buffer, Arrays.asList("1", "2", "840"));
        OidEncoder.writeLength(buffer, 300);
        // The expected bytes follow DER. 42 joins the first two arcs as 40×1+2, and 0x86 0x48 is
        // 840 in base 128 with the high bit set on every byte but the last. 0x82 0x01 0x2C is
        // length 300 in two-byte long form.
        assertArrayEquals(new byte[]{42, (byte) 0x86, 0x48, (byte) 0x82, 0x01, 0x2C}, Arrays.copyOf(buffer.c, buffer.b));
    }

    @Test
    public void longBytesWriterWritesHex() {
        byte[] out = new byte[16];
        // The eight bytes of the long become sixteen lower-case hex digits, which exactly fill the
        // 16-byte array.
        LongBytesWriter.writeBytes(0x0123456789abcdefL, out, 0, 0, 8);
        assertEquals("0123456789abcdef", new String(out, StandardCharsets.US_ASCII));
    }

    @Test
    public void treeListIterWalksTreeAndTail() {
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < 70; i++) values.add(i);
        TreeList<Integer> list = new TreeList<>(values);
        List<Integer> seen = new ArrayList<>();
        ListIterator<Integer> it = list.listIterator(0);
        while (it.hasNext()) seen.add(it.next());
        assertEquals(values, seen);
        // After a full forward walk the cursor sits at the end, so previous returns the last
        // element.
        assertEquals(69, (int) it.previous());
        it = list.listIterator(33);
        // An iterator started at 33 steps back to index 32. Then remove deletes that element and
        // add puts 100 in its place, so next still returns 33.
        assertEquals(32, (int) it.previous());
        it.remove();
        it.add(100);
        assertEquals(100, (int) list.get(32));
        assertEquals(33, (int) it.next());
    }

    @Test
    public void decimalFractionComparesAcrossScales() {
        // 12 at scale 1 is 1.2 and 115 at scale 2 is 1.15, so the first is larger; 10 at scale 1
        // equals 100 at scale 2 because both are 1.0.
        assertTrue(new DecimalFraction(12, 1).compareTo(new DecimalFraction(115, 2)) > 0);
        assertEquals(new DecimalFraction(10, 1), new DecimalFraction(100, 2));
        assertEquals("1.05", new DecimalFraction(105, 2).toString());
    }

    @Test
    public void unionAddsToExistingSet() {
        List<Integer> added = Arrays.asList(2, 3);
        // A null base returns the added collection itself. Otherwise duplicates collapse and
        // first-seen order is kept, so [1,2] joined with [2,3] gives [1,2,3].
        assertSame(added, util.collections.CollectionsKtKt.union(null, added));
        assertEquals(new ArrayList<>(Arrays.asList(1, 2, 3)), new ArrayList<>(util.collections.CollectionsKtKt.union(Arrays.asList(1, 2), added)));
    }

    @Test
    public void factoriesAndProvidersProduceByKind() {
        // CollectionFactory kind 0 yields the shared EmptyValue and kind 1 a fresh LinkedHashMap;
        // LazyProvider kind 2 keeps only the non-empty string.
        assertSame(EmptyValue.INSTANCE, new CollectionFactory(0).invoke());
        assertTrue(new CollectionFactory(1).invoke() instanceof LinkedHashMap);
        assertEquals(Arrays.asList("a"), new LazyProvider(2, new ArrayList<>(Arrays.asList("", "a", ""))).invoke());
        List<String> names = new ArrayList<>();
        // Names come back in declaration order, and the descriptor accepts a null serializer.
        for (String name : new ArrayIterable(new NamedDescriptor(null, "x", "y"))) names.add(name);
        assertEquals(Arrays.asList("x", "y"), names);
    }

    @Test
    public void bytePoolReusesReleasedBuffers() {
        BytePool pool = new BytePool(1);
        byte[] buffer = pool.acquire();
        // A new buffer holds 4096 bytes, and releasing it makes the next acquire return that same
        // instance rather than a new array.
        assertEquals(4096, buffer.length);
        pool.release(buffer);
        assertSame(buffer, pool.acquire());
    }

    @Test
    public void keyFormatsCompareByClassAndPrintTheirName() {
        // A fresh RawCompressedFormat equals the singleton, while RawPlainFormat differs from its
        // parent's RawFormat singleton.
        assertEquals(new KeyFormat.RawFormat.RawCompressedFormat(), KeyFormat.RawFormat.RawCompressedFormat.INSTANCE);
        assertNotEquals(new KeyFormat.RawFormat.RawPlainFormat(), KeyFormat.RawFormat.INSTANCE);
        assertEquals("RAW/COMPRESSED", KeyFormat.RawFormat.RawCompressedFormat.INSTANCE.toString());
    }

    @Test
    public void childrenProviderListsOriginalsOfOverridden() {
        ElementNode original = node(null, new ArrayList<>());
        ElementNode copy = node(original, new ArrayList<>());
        // member overrides copy twice. Each copy is replaced by its original and the duplicate is
        // kept, so the result lists original twice.
        ElementNode member = node(null, Arrays.asList(copy, copy));
        assertEquals(Arrays.asList(original, original), ChildrenProvider.INSTANCE.getNeighbors(member));
    }

    private static ElementNode node(ElementNode original, List<ElementNode> overridden) {
        return new ElementNode() {
            @Override public Iterable getOverridden() { return overridden; }

            // Returning this when no original is given makes the node its own original.
            @Override public ElementNode getOriginal() { return original == null ? this : original; }
        };
    }

    @Test
    public void sseCallbackReadsAnEventStreamToTheEnd() {
        Request request = new Request.Builder().url("http://127.0.0.1/events").build();
        OkHttpSSESession session = new OkHttpSSESession();
        // The call must be set before onResponse, which receives it back through getCall.
        SseCallback callback = new SseCallback(request, session);
        callback.setCall((okhttp3.internal.connection.RealCall) new OkHttpClient().newCall(request));
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("data: hi\n\n", MediaType.get("text/event-stream"))).build();
        callback.onResponse(callback.getCall(), response);
        // Once the stream has been read to its end, the session's stored response reports a
        // zero-length body and its incoming channel is closed for sending.
        assertEquals(0, session.getResponse().body().contentLength());
        assertTrue(session.getIncoming().isClosedForSend());
    }

    @Test
    public void codecDateFormatsParse() {
        // The same calendar date parses from its dashed form and from its compact form; the offset
        // format reads a sign and four digits and prints hours and minutes with a colon.
        assertEquals(new kotlinx.datetime.LocalDate(2024, 3, 5), ((codec.PlayerFlow) new codec.DescriptorFactory(0).invoke()).parse("2024-03-05"));
        assertEquals(new kotlinx.datetime.LocalDate(2024, 3, 5), ((codec.PlayerFlow) new codec.SerializerFactory(0).invoke()).parse("20240305"));
        assertEquals("-05:30", String.valueOf(((codec.OffsetFlow) new codec.DescriptorFactory(1).invoke()).parse("-0530")));
    }

    @Test
    public void serializerLambdaDeclaresJsonElementsAndEncodesMetadata() {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor(
                "JsonElement", new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> {
                    // The lambda adds the JSON element kinds to the builder, which puts JsonObject
                    // at index 3 and JsonArray at index 4.
                    new codec.SerializerLambda(9).invoke(builder);
                    return kotlin.Unit.INSTANCE;
                });
        assertEquals("JsonArray", descriptor.getElementName(4));
        assertEquals("kotlinx.serialization.json.JsonObject", descriptor.getElementDescriptor(3).getSerialName());
        // Kind 7 maps one entry to a single string that starts with the key and a space.
        assertEquals("bucketName YQ==", new codec.SerializerLambda(7).invoke(new java.util.AbstractMap.SimpleEntry<>("bucketName", "a")));
    }
}
