package com.android.emulation.control.incubating;

/**
 * Read access shared by SmsMessage and its Builder. The string getters return an empty string when
 * the field is unset or another oneof member is active.
 */
public interface SmsMessageOrBuilder extends
        // @@protoc_insertion_point(interface_extends:android.emulation.control.incubating.SmsMessage)
        com.android.tools.idea.protobuf.MessageOrBuilder {

    /**
     * <code>string number = 1;</code>
     *
     * @return The number.
     */
    String getNumber();

    /**
     * <code>string number = 1;</code>
     *
     * @return The bytes for number.
     */
    com.android.tools.idea.protobuf.ByteString
    getNumberBytes();

    /**
     * <pre>
     * The message is text
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return Whether the text field is set.
     */
    boolean hasText();

    /**
     * <pre>
     * The message is text
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return The text.
     */
    String getText();

    /**
     * <pre>
     * The message is text
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return The bytes for text.
     */
    com.android.tools.idea.protobuf.ByteString
    getTextBytes();

    /**
     * <code>string encodedMessage = 3;</code>
     *
     * @return Whether the encodedMessage field is set.
     */
    boolean hasEncodedMessage();

    /**
     * <code>string encodedMessage = 3;</code>
     *
     * @return The encodedMessage.
     */
    String getEncodedMessage();

    /**
     * <code>string encodedMessage = 3;</code>
     *
     * @return The bytes for encodedMessage.
     */
    com.android.tools.idea.protobuf.ByteString
    getEncodedMessageBytes();

    /**
     * Reports which oneof member is held: TEXT, ENCODEDMESSAGE or MESSAGE_NOT_SET. Use it before
     * reading text or encodedMessage to tell "set to empty" from "unset".
     */
    public SmsMessage.MessageCase getMessageCase();
}
