/*
 * Bridges a PC on one serial port to the device instrument returned by InstrumentManager's
 * getMDeviceIns. Every packet from the PC refreshes a static online timestamp, which a guard
 * thread ages out. If the device is down, a PC packet may first trigger a device connect on a
 * second port. The packet is then either answered here (chunked experiment upload, user login
 * sync) or forwarded unchanged to the device. Device packets flow back to the PC through
 * mPacketHandler once autoConnect has opened the port. An experiment upload needs three commands
 * in order: a length request that allocates the file buffer, numbered 512-byte blocks, then a
 * verify that parses and saves the result.
 */
package com.zalmelix.module_app.manager.instrument;

import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.manager.helper.ExperimentFileHelper;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.service.upgrade.FirmwareUpgradeService;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.login.UpperLoginMessage;
import com.zalmelix.module_common.communication.ConnectFactory;
import com.zalmelix.module_common.communication.IConnection;
import com.zalmelix.module_common.communication.IProtocol;
import com.zalmelix.module_common.communication.InstrumentAddress;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.connect.SerialConnection;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;
import com.zalmelix.module_common.communication.packet.PacketHandler;
import com.zalmelix.module_common.communication.packet.PacketSerializer;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class PcInstrument extends Instrument {
    private static final String TAG = "PcInstrument";
    /**
     * The connection to the PC, shared by every reply and forwarding path; it is built with the
     * same argument 2 that connect later passes to ConnectFactory.connect.
     */
    private IConnection _conn;
    private String portName;

    @Override
    public void addHandlePacketHandlers(PacketHandler packetHandler) {
        _conn.addPacketHandlers(packetHandler);
    }

    @Override
    public void removeHandlePacketHandlers(PacketHandler packetHandler) {
        _conn.removePacketHandlers(packetHandler);
    }

    /**
     * Static, so it is shared by every instance: each PC packet sets it true, and guardThread sets
     * it back to false after two minutes of silence.
     */
    public static volatile boolean isOnline = false;
    /**
     * Starts at zero, so until the first PC packet arrives the guard's age check is always over
     * the limit and isOnline stays false.
     */
    private static volatile long lastReceivePcTime;
    /**
     * Set only by autoConnect; true means the PC port opened and mPacketHandler was registered on
     * the device.
     */
    private boolean isOpened = false;
    public PcInstrument() {

        _conn = new SerialConnection(2);

        // Field initializers such as packetHandler run before this constructor body, so the
        // handler registered here is already set.
        _conn.addPacketHandlers(packetHandler);
    }
    /**
     * Polls every 5 seconds and clears isOnline once more than 120000 ms have passed since the
     * last PC packet, so going offline is noticed up to about 5 s late; an interrupt ends the loop
     * through the ignored exception.
     */
    Thread guardThread = new Thread(() -> {
        try {
            while (true) {
                if (System.currentTimeMillis() - lastReceivePcTime > 120_000) {
                    isOnline = false;
                }
                Thread.sleep(5000);
            }
        } catch (Exception ignore) {
        }
    });
    @Override
    public void autoConnect() {
        // Opening runs on a worker thread so autoConnect returns at once; a failed open only logs
        // the error.
        new Thread(() -> {
            try {
                portName = "/dev/ttyS5";
                isOpened = connect(InstrumentAddress.CreateSerialAddress(portName));
                if (isOpened) {
                    // Device packets are forwarded to the PC only after the PC port is open.
                    InstrumentManager.Instance().getMDeviceIns().addHandlePcPacketHandlers(mPacketHandler);
                }
            } catch (Exception e) {
                LogUtils.error(TAG, String.format("连接PC口%s失败", portName));
            }
        }).start();
        // Started on the caller's thread whether or not the open succeeds; Thread.start throws
        // IllegalThreadStateException if autoConnect runs twice on one instance.
        guardThread.start();
    }
    @Override
    public boolean connect(InstrumentAddress iAddress) {

        // Success is judged by isOpen afterwards; a closed port logs an alarm and closes the
        // connection, leaving isConnected false.
        ConnectFactory.connect(iAddress, _conn, 2);

        try {
            if (!_conn.isOpen()) {
                LogUtils.error(TAG, "打开PC串口失败");

                OperatorLogManager.getInstance().addAlarmLog("Failed to connect pc instrument");
                close();
                return false;
            }
            else {
                LogUtils.debugger(TAG, "打开PC串口成功");
                isConnected = true;
                return true;
            }
        } catch (Exception ex) {
            LogUtils.error(TAG, "发送连接命令无响应");

            close();
            return false;
        }
    }
    @Override
    public <T extends IProtocol> T createProtocol(Class<T> protocolClass) {
        return _conn.createProtocol(protocolClass);
    }

    @Override
    public boolean checkConnected() {
        // Both the flag set by connect and the live port state must agree, so a port that closed
        // underneath still reports not connected.
        if (isConnected && _conn.isOpen()) {
            return true;
        }

        LogUtils.error(TAG, "PC仪器未联机");

        return false;
    }

    @Override
    public void close() {
        // The flag is cleared first, so checkConnected fails even if _conn.close throws.
        isConnected = false;
        _conn.close();
    }

    /**
     * Runs for every PC packet; the timestamp and online flag are updated first, so even packets
     * that end in an early return count as PC activity.
     */
    PacketHandler packetHandler = packet -> {
        lastReceivePcTime = System.currentTimeMillis();
        isOnline = true;

        // While the device is down, each PC packet retries a device connect on its fixed port;
        // during a firmware upgrade, or if that connect fails, the packet is dropped unhandled and
        // unforwarded.
        if (!InstrumentManager.Instance().getMDeviceIns().isConnected()) {
            // The checked string is a non-empty constant, so this branch is always entered.
            if (!StringUtils.isEmpty("/dev/ttyS6")) {
                InstrumentAddress pcAddress = InstrumentAddress.CreateSerialAddress("/dev/ttyS6");
                if (FirmwareUpgradeService.isRunning) {
                    LogUtils.error(TAG, "固件升级中....");
                    return;
                }
                boolean connectedStatus = InstrumentManager.Instance().getMDeviceIns().connect(pcAddress);
                if (!connectedStatus) {
                    LogUtils.error(TAG, "串口无效连接");
                    return;
                }
            }
        }
        try {
            if (packet.getCommand() ==  ProtocolTypes.SendExperimnetL.getType()) {
                answerSendRequest(packet);
            } else if (packet.getCommand() == ProtocolTypes.SendExperimnetJ.getType()) {
                answerSendExperiment(packet);
            } else if (packet.getCommand() == ProtocolTypes.SendExperimnetI.getType()) {
                answerSendVerify(packet);
            } else if (packet.getCommand() == ProtocolTypes.ReceivedRuntime.getType()) {

            } else if (packet.getCommand() == ProtocolTypes.ReceivedDryOrRunEnd.getType()) {

            } else if (packet.getCommand() == ProtocolTypes.ReceivedFluorescence.getType()) {

            } else if (packet.getCommand() == ProtocolTypes.ReceivedFalt.getType()) {

            } else if (packet.getCommand() == ProtocolTypes.ReceivedOrigin.getType()) {

            } else if(packet.getCommand() == ProtocolTypes.LoginProtocol.getType()){
                answerLoginUser(packet);
            }
            else {
                // Any other command goes to the device unchanged, and the device's replies return
                // through mPacketHandler.
                Packet retainPacket = packet;
                InstrumentManager.Instance().getMDeviceIns().getConnection().send(retainPacket);
            }
        } catch (Exception ex) {
            // Exceptions from the handlers, such as a block arriving before its length request,
            // are logged here and the packet gets no reply.
            LogUtils.error(TAG, "packetHandler_error:" + ex.getMessage());
        }
    };

    /**
     * Registered on the device by autoConnect; relays each device packet to the PC only while the
     * device reports connected, and drops it otherwise.
     */
    PacketHandler mPacketHandler = packet -> {
        if (!InstrumentManager.Instance().getMDeviceIns().isConnected()) {
            return;
        }
        try {
            _conn.send(packet);
        } catch (Exception ex) {
            LogUtils.error(TAG, "packetHandler_error:" + ex.getMessage());
        }
    };

    /**
     * Allocated by answerSendRequest and filled by answerSendExperiment; answerSendVerify parses
     * whatever it holds. A new request replaces it and discards any partial upload.
     */
    private byte []file;
    /**
     * The body holds four values, each contributing its low byte to a big-endian length; for
     * example 0,0,3,0 gives 768 and a 768-byte buffer. The reply always carries 0x01.
     */
    public void answerSendRequest(Packet packet){
        PacketDeserializer packetDeserializer=new PacketDeserializer(packet.getBody());
        int []tempLength=new int[4];
        for(int i=0;i<4;i++){
            int temp=packetDeserializer.readUnsignedInt();
            tempLength[i]=temp;
        }
        int length=arrayToInt(tempLength);
        file=new byte[length];
        Packet packet2=new Packet(packet.getCommand(), new byte[]{(byte) 0x01});
        _conn.send(packet2);

    }
    private boolean isConnected;
    /**
     * A block body carries a four-value block number, a four-value length, then one value per data
     * byte. Data lands at (number-1)*512, so block 3 with length 100 fills file[1024..1123], and
     * blocks may arrive in any order. The reply echoes the low bytes of the block number.
     */
    public void answerSendExperiment(Packet packet){
        PacketDeserializer packetDeserializer=new PacketDeserializer(packet.getBody());
        int[]tempNumber=new int[4];
        int[]tempLength=new int[4];
        for(int i=0;i<4;i++){
            int temp=packetDeserializer.readUnsignedInt();
            tempNumber[i]=temp;
        }

        int number=arrayToInt(tempNumber);//第几个数据块（从1开始，每块512字节）
        for(int i=0;i<4;i++){
            int temp=packetDeserializer.readUnsignedInt();
            tempLength[i]=temp;
        }
        int length=arrayToInt(tempLength);//数据长度
        int n=(number-1)*512;
        for(int i=0;i<length;i++){
            // Only the low 8 bits of each value are kept; an index past the buffer end throws, and
            // packetHandler logs it and sends no reply.
            file[n+i]=(byte) packetDeserializer.readUnsignedInt();
        }

        Packet packet2=new Packet(packet.getCommand(), intArrayToByte(tempNumber));
        _conn.send(packet2);

    }
    /**
     * The verify byte is echoed before parsing, so the PC gets its reply even when the buffer
     * fails to parse and nothing is loaded.
     */
    public void answerSendVerify(Packet packet){
        PacketDeserializer packetDeserializer=new PacketDeserializer(packet.getBody());
        byte[] body=new byte[1];
        body[0]=packetDeserializer.readByte();
        Packet packet2=new Packet(packet.getCommand(), body);
        _conn.send(packet2);
        Experiment experiment = ExperimentFileHelper.openExperiment(file);
        if(experiment != null) {
            experiment.setFromPc(true);
            PrcDocument.getInstance().setExperiment(experiment);
            // The path stays null while the save runs and is set again only after the JSON is
            // written, so it remains null if writing throws.
            PrcDocument.getInstance().setFilePath(null);
            //post数据
            EventBus.getDefault().post(6);
            String fileName=experiment.getExperimentProperty().getExperimentName();
            String path= ConfigPath.getExperimentDir();
            OperatorLogManager.getInstance().addPcrSaveLog(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentName());
            //将实验流程保存到文件中
            String filePath = FileUtils.getExperimentPath(path,fileName);
            // An existing file with the same experiment name is deleted and replaced, so uploading
            // twice keeps only the latest.
            if (FileUtils.existFile(filePath)){
                FileUtils.deleteFile(new File(filePath));
            }
            JsonUtils.writeJsonToFile(experiment, filePath);
            PrcDocument.getInstance().setFilePath(filePath);
        }
    }
    public void answerLoginUser(Packet packet) {
        List<AppUserTable> initUserList = new ArrayList<>();
        List<AppUserTable> totalUserList = new ArrayList<>();

        PacketDeserializer packetDeserializer=new PacketDeserializer(packet.getBody());
        // The header is a 20-byte target user name, then a login flag (0x01 means logged in), an
        // operation byte and a user count.
        String targetUserName=packetDeserializer.readU8Bytes(20);
        byte isLogin=packetDeserializer.readByte();
        boolean isPcLogin=false;
        if(isLogin==(byte) 0x01){
            isPcLogin=true;
        }
        byte operation=packetDeserializer.readByte();
        byte userNumber=packetDeserializer.readByte();
        // Only operation 0x03 with the login flag set carries a user table; any other combination
        // gets a reply with an empty list.
        if(operation==(byte) 0x03&&isPcLogin){
            // Users are stored column-wise: all names (20 bytes each), all passwords (20 each),
            // one byte each for disabled, remembered and type, then 2 permission bytes each. With
            // 2 users from start s, user 1 reads its name at s+20, password s+60, disabled s+81,
            // remembered s+83, type s+85 and permission s+88.
            int start=packetDeserializer.getOffset();
            for(int i=0;i<userNumber;i++){
                AppUserTable userTable=new AppUserTable();
                packetDeserializer.seek(start+20*i);
                userTable.setUserName(packetDeserializer.readU8Bytes(20));
                packetDeserializer.seek(userNumber*20+start+20*i);
                userTable.setPassword(packetDeserializer.readString(20));
                packetDeserializer.seek(userNumber*40+start+i);
                userTable.setIsDisabled(packetDeserializer.readByte());
                packetDeserializer.seek(userNumber*40+start+userNumber+i);
                userTable.setIsRemembered(packetDeserializer.readByte());
                packetDeserializer.seek(userNumber*40+start+userNumber*2+i);
                userTable.setUserType(packetDeserializer.readByte());
                packetDeserializer.seek(userNumber*40+start+userNumber*3+2*i);
                userTable.setPermission(packetDeserializer.readString(2));
                initUserList.add(userTable);
            }
            // Local users of type 0 are excluded; of the rest, only names absent from the PC list
            // are appended, so on a name clash the PC entry wins.
            List<AppUserTable>withoutInvalidUserList = UserAccessorManager.getInstance().queryAll()
                    .stream().filter(x -> x.userType != 0).collect(Collectors.toList());
            //不在PC端登录中的用户放入这个集合中
            totalUserList.addAll(initUserList);
            for(AppUserTable appUserTable : withoutInvalidUserList) {
                // anyMatch holds the noneMatch result: true means the name is not in the PC list.
                boolean anyMatch = initUserList.stream().noneMatch(x -> Objects.equals(x.userName, appUserTable.userName));
                if(anyMatch)
                    totalUserList.add(appUserTable);
            }
            String targetPassword = "";
            // Every merged user is saved locally, updated if the name exists and added otherwise.
            // A user matching the target name is also stored as the login user and supplies the
            // password; with several matches the last wins, and with none the password stays
            // empty.
            for (AppUserTable user : totalUserList) {
                if (Objects.equals(user.userName, targetUserName)) {
                    targetPassword = user.password;
                    UserAccessorManager.getInstance().updateLoginUser(user);
                }
                if(UserAccessorManager.getInstance().isExistByUserName(user.userName)) {
                    UserAccessorManager.getInstance().updateUserFromPc(user);
                } else {
                    UserAccessorManager.getInstance().addUser(user);
                }
            }

            // The UpperLoginMessage with type 5 is posted before the merged list is sent back to
            // the PC.
            byte[] body=createUserList(totalUserList,true);
            Packet loginPacket=new Packet(packet.getCommand(), body);
            UpperLoginMessage upperLoginMessage = new UpperLoginMessage();
            upperLoginMessage.setMessageType(5);
            upperLoginMessage.setUserName(targetUserName);
            upperLoginMessage.setPassword(targetPassword);
            EventBus.getDefault().post(upperLoginMessage);
            _conn.send(loginPacket);

        }
        else {
            byte[] body = createUserList(totalUserList,false);
            Packet loginPacket = new Packet(packet.getCommand(), body);
            _conn.send(loginPacket);
        }
    }
    /**
     * Writes the column layout that answerLoginUser reads, after four header bytes: 0x02 when not
     * from a PC login, otherwise 1 if the device is busy and 0 if not; then 0x01, 0x03 and the
     * user count as one byte. An empty list yields only these four bytes.
     */
    public static byte[] createUserList(List<AppUserTable> users,boolean isFromPcLogin){
        PacketSerializer ps=new PacketSerializer();
        if(!isFromPcLogin) {
            byte loadOperation=(byte) 0x02;
            ps.writeByte(loadOperation);
        }
        else {
            ps.writeByte(InstrumentManager.Instance().getMDeviceIns().isBusy()?(byte) 0x01:(byte) 0x00);
        }

        ps.writeByte((byte) 0x01);
        ps.writeByte((byte) 0x03);
        ps.writeByte((byte) users.size());
        for(int i=0;i<users.size();i++){
            // Names are written as UTF-8 bytes in a 20-byte field padded with 0x00.
            ps.writeBytes(users.get(i).getUserName().getBytes(StandardCharsets.UTF_8),20, (byte) 0x00);
        }
        for(int i=0;i<users.size();i++){
            ps.writeString(users.get(i).getPassword(),20);
        }
        for(int i=0;i<users.size();i++){
            ps.writeByte((byte) users.get(i).getIsDisabled());
        }
        for(int i=0;i<users.size();i++){
            ps.writeByte((byte) users.get(i).getIsRemembered());
        }
        for(int i=0;i<users.size();i++){
            ps.writeByte((byte) users.get(i).getUserType());
        }
        for(int i=0;i<users.size();i++){
            ps.writeString(users.get(i).getPermission(),2);
        }

        return ps.getSerializedData();
    }

    /**
     * Packs the low byte of each element big-endian; subtraction binds before &, so each element
     * is masked with 255. For example, {0x00,0x01,0x02,0x03} gives 0x00010203, which is 66051.
     */
    public static int arrayToInt(int arr[]) {
        int number = 0;
        for (int i = 0, len = arr.length; i < len; i++)
            number = number << 8 | arr[i] & (1 << 8) - 1;
        return number;
    }
    /**
     * Keeps the low 8 bits of each element, one byte per element; {0,0,1,300} becomes 00 00 01 2C.
     */
    public static byte[]intArrayToByte(int[]array){
         byte[]newArray=new byte[array.length];
         for(int i=0;i<array.length;i++){
             int a=array[i];
             newArray[i]=(byte) (a & (1 << 8) - 1);
         }
         return newArray;
    }
}
