/*
 * Provides file and USB-storage helpers. It builds TreeNode lists from a local directory or a
 * libaums UsbFile directory and composes typed file paths. It also checks, finds, creates and
 * deletes entries, generates non-colliding names, and validates or strips characters that are not
 * allowed in file names. The tree builders thread a single int[] counter through their recursion,
 * so within one build call each node gets the next index in visit order. Top-level entries go into
 * both nodes and lists, while descendants go only into lists. Listings are sorted with directories
 * first, then newest lastModified first, and the USB helpers turn exceptions into null or false
 * results.
 */
package com.zalmelix.module_app.utils;

import android.util.Log;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.viewModel.custom.TreeNode;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.enums.FileType;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * @ClassName: FileUtils
 * @Description: 文件工具类
 */
public class FileUtils {

    //文件后缀
    public static String ExperimentExt = FileType.Experiment.getValue();
    /**
     * Like ExperimentExt, these suffixes are read once from FileType when the class initializes;
     * they are public and non-final, so the path and name helpers below use whatever value they
     * currently hold.
     */
    public static String TemplateExt = FileType.Template.getValue();
    public static String StandardExt = FileType.StandardCure.getValue();

    /**
     * Top-level entries are filtered to directories and files ending with str_hz, get level 0 and
     * parentId -1, and are sorted. The recursion below keeps every child unfiltered and in
     * listFiles order. Because a node is added only after its subtree, lists is post-order: for a
     * top dir A holding f, lists becomes [f (index 1), A (index 0)].
     */
    public static void initTreeNodes(String topPath, ArrayList<TreeNode> nodes, ArrayList<TreeNode> lists,String str_hz) {
        File fatherFile = new File(topPath);
        int[] level = {0};
        int[] index = {0};
        int[] parentId = {-1};
        if (fatherFile.exists() && fatherFile.isDirectory()) {
            Arrays.stream(fatherFile.listFiles(item -> {
                if (item.isDirectory()) return true;
                return item.getName().endsWith(str_hz);
            })).sorted((b, a) -> {
                // With parameters named (b, a), returning -1 puts b first, so directories lead;
                // among the same kind, a.lastModified 200 versus b 100 gives 1, putting the newer
                // a first. Comparing the long difference to 0 avoids truncating it to int.
                if (b.isDirectory() && !a.isDirectory()) return -1;
                if (!b.isDirectory() && a.isDirectory()) return 1;
                if((a.lastModified() - b.lastModified()) == 0) return 0;
                return (a.lastModified() - b.lastModified()) > 0 ? 1 : -1;
            }).forEach(child -> {
                // The counters are one-element arrays so the lambda can mutate them; the
                // post-increment gives the first node index 0, and the recursion keeps advancing
                // the same counter.
                TreeNode node = new TreeNode(child.getName(), level[0], index[0]++, parentId[0], false, false,child.lastModified());
                if (child.isDirectory()) {
                    node.setIsDir(true);
                    recursiveTreeNode(child, node, index, lists);
                } else {
                    node.setIsDir(false);
                }
                node.setPath(child.getPath());
                lists.add(node);
                nodes.add(node);
            });
        }
    }

    /**
     * Children get level parent+1 and parentId parent.getId(), and are added to lists only;
     * hasChildren on the parent is reset here from the actual listing, overriding the true set by
     * the caller.
     */
    public static void recursiveTreeNode(File fatherFile, TreeNode parent, int[] index, ArrayList<TreeNode> lists) {
        File[] files = fatherFile.listFiles();
        // listFiles returns null for a non-directory or on an I/O error; that case is treated as
        // an empty directory.
        if (files == null) files = new File[0];
        if(files.length==0){
            parent.setHasChildren(false);
        }else{
            parent.setHasChildren(true);
        }
        Arrays.stream(files).forEach(child -> {
            TreeNode node = new TreeNode(child.getName(), parent.getLevel() + 1, index[0]++, parent.getId(), false, false,child.lastModified());
            if (child.isDirectory()) {
                node.setIsDir(true);
                node.setHasChildren(true);
                recursiveTreeNode(child, node, index, lists);
            } else {
                node.setIsDir(false);
            }
            node.setPath(child.getPath());
            lists.add(node);
        });
    }


    /**
     * The empty suffix passed to getAllUsbFiles keeps every entry, because endsWith("") is always
     * true, so only the sort applies. A null result (null, non-directory or failed listing) adds
     * nothing. Nodes carry the UsbFile itself instead of a path.
     */
    public static void initUsbTreeNodes(UsbFile fatherFile, ArrayList<TreeNode> nodes, ArrayList<TreeNode> lists) {
        int[] level = {0};
        int[] index = {0};
        int[] parentId = {-1};
        List<UsbFile> usbFiles=getAllUsbFiles(fatherFile, "");
        if(usbFiles!=null) {
            usbFiles.stream().forEach(child -> {
                TreeNode node = new TreeNode(child.getName(), level[0], index[0]++, parentId[0], false, false,child.lastModified());
                if (child.isDirectory()) {
                    node.setIsDir(true);
                    recursiveUsbTreeNode(child, node, index, lists);
                } else {
                    node.setIsDir(false);
                }
                node.setUsbFile(child);
                lists.add(node);
                nodes.add(node);
            });
        }
    }

    /**
     * Unlike the local recursion, children here are sorted through getAllUsbFiles, and an empty or
     * failed listing returns early with hasChildren false.
     */
    public static void recursiveUsbTreeNode(UsbFile fatherFile, TreeNode parent, int[] index, ArrayList<TreeNode> lists) {
        List<UsbFile> usbFiles = getAllUsbFiles(fatherFile, "");
        if (usbFiles == null || usbFiles.size() == 0) {
            parent.setHasChildren(false);
            return;
        }
        parent.setHasChildren(true);
        usbFiles.stream().forEach(child -> {
            TreeNode node = new TreeNode(child.getName(), parent.getLevel() + 1, index[0]++, parent.getId(), false, false,child.lastModified());
            if (child.isDirectory()) {
                node.setIsDir(true);
                node.setHasChildren(true);
                recursiveUsbTreeNode(child, node, index, lists);
            } else {
                node.setIsDir(false);
            }
            node.setUsbFile(child);
            lists.add(node);
        });
    }


    /**
     * 得到实验文件完整路径
     *
     * @param dirPath  文件夹路径
     * @param fileName 文件名字
     */
    public static String getExperimentPath(String dirPath, String fileName) {
        // Calls ConfigPath.ensureDirExist before building the string, so this getter has a side
        // effect on the directory; e.g. ("data", "run1") yields "data" + separator + "run1" +
        // ExperimentExt, and the template and curve getters differ only in the suffix.
        ConfigPath.ensureDirExist(dirPath);
        return dirPath + File.separator + fileName+ExperimentExt;
    }

    /**
     * 得到模板文件完整路径
     *
     * @param dirPath  文件夹路径
     * @param fileName 文件名字
     */
    public static String getTemplatePath(String dirPath, String fileName) {
        ConfigPath.ensureDirExist(dirPath);
        return dirPath + File.separator + fileName+TemplateExt;
    }

    /**
     * 得到曲线文件完整路径
     *
     * @param dirPath  文件夹路径
     * @param fileName 文件名字
     */
    public static String getStandardCurePath(String dirPath, String fileName) {
        ConfigPath.ensureDirExist(dirPath);
        return dirPath + File.separator + fileName+StandardExt;
    }

    public static boolean existFile(String sFullFileName) {
        File temdir = new File(sFullFileName);
        // isFile already implies existence, so this is true only for an existing regular file,
        // never for a directory.
        return temdir.isFile() && temdir.exists();
    }


    /**
     * Matches direct children by exact, case-sensitive name. It is false for a non-directory, but
     * a listing exception is logged and reported as true.
     */
    public static boolean existFile(UsbFile fatherFile, String sFileName) {
        boolean result = false;
        if (fatherFile.isDirectory()) {
            try {
                for (UsbFile temfile : fatherFile.listFiles()) {
                    if (temfile.getName().equals(sFileName)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                LogUtils.error("查询USB文件异常");
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns the first child with the exact name, or null when there is no match, the parent is
     * not a directory, or listing throws.
     */
    public static UsbFile getExistFile(UsbFile fatherFile, String sFileName) {
        UsbFile result = null;
        if (fatherFile.isDirectory()) {
            try {
                for (UsbFile temfile : fatherFile.listFiles()) {
                    if (temfile.getName().equals(sFileName)) {
                        return temfile;
                    }
                }
            } catch (Exception e) {
                LogUtils.error("查询USB文件异常");
            }
        }
        return result;
    }

    /**
     * Returns the new directory only when the name is free among all children, whether files or
     * directories; a null or non-directory parent, an existing name, or any exception yields null.
     */
    public static UsbFile createFolder(UsbFile fatherFile, String sFileName) {
        UsbFile result = null;
        if (fatherFile == null || fatherFile.isDirectory() == false) {
            return result;
        }
        try {
            boolean isUsing = false;
            for (UsbFile temfile : fatherFile.listFiles()) {
                if (temfile.getName().equals(sFileName)) {
                    isUsing = true;
                    break;
                }
            }
            if (isUsing == false) {
                return fatherFile.createDirectory(sFileName);
            }
        } catch (Exception e) {
            LogUtils.error("USB异常");
        }
        return result;
    }

    /**
     * 枚举文件夹下对应格式的文件
     * @param dirFile   文件夹路径
     * @param lastName  文件格式
     */
    public static List<File> getAllFiles(String dirFile, String lastName) {
        // Lists one level only, keeping directories and files ending with lastName in the same
        // order as the tree builder. The result is null when the path is missing or is not a
        // directory.
        File file = new File(dirFile);
        if (file.exists() && file.isDirectory()) {
            File[] endFiles = file.listFiles(item -> {
                if (item.isDirectory()) return true;
                return item.getName().endsWith(lastName);
            });
            return  Arrays.stream(endFiles).sorted((b, a) -> {
                //先文件夹 再文件
                if (b.isDirectory() && a.isFile()) return -1;
                if (b.isFile() && a.isDirectory()) return 1;
                if((a.lastModified() - b.lastModified()) == 0) return 0;
                return (a.lastModified() - b.lastModified()) > 0 ? 1 : -1;
            }).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Unlike getAllFiles, the suffix filter applies to directories too, so a non-empty suffix can
     * drop subdirectories. The result is null on a null or non-directory parent or on any
     * exception.
     */
    public static List<UsbFile> getAllUsbFiles(UsbFile fatherFile, String lastName) {
        if (fatherFile == null || fatherFile.isDirectory() == false) {
            return null;
        }
        try {
            List<UsbFile> UsbFileList=Arrays.stream(fatherFile.listFiles())
                    .filter(child -> child.getName().endsWith(lastName)).sorted((b, a) -> {
                        //先文件夹 再文件
                        if (b.isDirectory() && !a.isDirectory()) return -1;
                        if (!b.isDirectory() && a.isDirectory()) return 1;
                        if((a.lastModified() - b.lastModified()) == 0) return 0;
                        return (a.lastModified() - b.lastModified()) > 0 ? 1 : -1;
                    }).collect(Collectors.toList());
            return UsbFileList;
        } catch (Exception ex) {
            Log.e("Msg==", ex.getMessage()+":"+fatherFile.getName());
        }
        return null;
    }

    /**
     * 获取文件的长度
     */
    public static long getFileLength(String sFileName) {
        // A missing path or a directory yields 0, the same value as an empty file.
        long length = 0;
        File file = new File(sFileName);
        if (file.exists() && file.isFile())
            length = file.length();
        return length;
    }

    /**
     * 获取文件的长度
     */
    public static long getFileLengthFm(String f_fileName) {
        // Behaves exactly like getFileLength.
        long length = 0;
        File file = new File(f_fileName);
        if (file.exists() && file.isFile()) {
            length = file.length();
        }
        return length;
    }

    static private int kb = 1024;

    /**
     * 转换文件大小为KB,保留两位小数
     */
    public static String fmFileLength(long fileLength) {
        // Divides by 1024 and formats with the default locale, so 1536 becomes "1.50KB", and some
        // locales print a comma as the decimal separator.
        return String.format("%.2f", (double) fileLength / kb).toString() + "KB";
    }

    /**
     * 创建目录
     *
     * @param f_dir 要新建的目录路径
     */
    public static File createDir(String f_dir) {
        // mkdir creates only the last path segment, so this returns null when the directory
        // already exists or a parent is missing.
        File dir_file = new File(f_dir);
        if (dir_file.mkdir()) {
            return dir_file;
        } else {
            return null;
        }
    }

    /**
     * 递归删除目录和文件
     */
    public static void deleteFile(File file) {
        //如果是目录，先通过listFiles()获取目录中的文件和目录，
        //对每个文件和目录递归调用删除，
        //文件通过delete()方法删除，
        //目录在其中的文件和目录都删除后再删除。
        File[] files = file.listFiles();
        // Deletion is depth-first. listFiles is null for plain files, which ends the recursion,
        // and children go before their directory because delete fails on a non-empty one. Failures
        // are only printed, never reported to the caller.
        if (files != null) {
            for (File sub : files) {
                deleteFile(sub);
            }
        }
        if (file.delete()) {
            System.out.printf("删除成功 : %s%n", file);
        } else {
            System.err.printf("删除失败 : %s%n", file);
        }
    }

    /**
     * @param file 要删除的文件夹或文件
     */
    public static void deleteUsbFile(UsbFile file) {
        // The success line prints only when delete returns without throwing; an exception is
        // swallowed after printing the failure line.
        try {
            file.delete();
            System.out.printf("删除USB文件成功 : %s%n", file.getName());
        } catch (Exception e) {
            System.err.printf("删除USB文件失败 : %s%n", file.getName());
        }
    }

    public static UsbFile createUsbFile(UsbFile file, String sFileName) {
        try {
            // Any exception from createFile yields null instead of propagating.
            UsbFile usbFile=file.createFile(sFileName);
            System.out.printf("创建USB文件成功 : %s%n", sFileName);
            return usbFile;
        } catch (Exception e) {
            System.err.printf("创建USB文件失败 : %s%n", sFileName);
            return null;
        }
    }

    public static String combine(String... fileNames) {
        // Joins with no normalization, so ("a/", "b") gives "a//b".
        return String.join(File.separator, fileNames);
    }

    /**
     * 自动生成递增的文件名
     */
    public static String generatorFileName(String dir, String sFileName, String str_hz) {
        // The name is split at the last dot only when its index is > 0, so ".cfg" counts as having
        // no extension. When dir holds "run.txt" and str_hz is "copy", the candidates are
        // "run-copy1.txt", "run-copy2.txt" and so on until one is free. A missing dir, or a name
        // not yet taken, returns sFileName unchanged.
        File newFile = new File(dir);
        String newFileName = sFileName;
        boolean isHavePath = true;
        //拆分文件名和后缀
        String name = sFileName;
        String str_houzhui = "";
        int index = sFileName.lastIndexOf(".");
        int len = sFileName.length();
        if (index > 0) {
            name = sFileName.substring(0, index);
            str_houzhui = sFileName.substring(index, len);
            isHavePath = false;
        }
        if (newFile.exists()) {
            String path=FileUtils.combine(dir,sFileName);
            File temdir = new File(path);
            int numIndex = 1;
            while (temdir.exists()) {
                String new_name = new StringBuilder().append(name).append("-").append(str_hz).append(numIndex).toString();
                if (!isHavePath) {
                    new_name = new StringBuilder().append(new_name).append(str_houzhui).toString();
                }
                path=FileUtils.combine(dir,new_name);
                temdir = new File(path);
                if (temdir.exists() == false) {
                    newFileName = new_name;
                    break;
                }
                numIndex++;
            }
        }
        return newFileName;
    }

    /**
     * 自动生成递增的文件名
     */
    public static String generatorNewFileName(String dir, String sFileName) {
        // Each candidate is checked through getExperimentPath, so ExperimentExt is appended and
        // ensureDirExist runs on every probe. For "run", the method checks "run" + ext, then
        // "run(1)" + ext, and returns the free name without the suffix.
        File newFile = new File(dir);
        String newFileName = sFileName;
        boolean isHavePath = true;
        //拆分文件名和后缀
        String name = sFileName;
        String str_houzhui = "";
        int index = sFileName.lastIndexOf(".");
        int len = sFileName.length();
        if (index > 0) {
            name = sFileName.substring(0, index);
            str_houzhui = sFileName.substring(index, len);
            isHavePath = false;
        }
        if (newFile.exists()) {
            String path=getExperimentPath(dir, sFileName);
            File temdir = new File(path);
            int numIndex = 1;
            while (temdir.exists()) {
                String new_name = new StringBuilder().append(name).append("(").append(numIndex).append(")").toString();
                if (!isHavePath) {
                    new_name = new StringBuilder().append(new_name).append(str_houzhui).toString();
                }
                path=getExperimentPath(dir, new_name);
                temdir = new File(path);
                if (temdir.exists() == false) {
                    newFileName = new_name;
                    break;
                }
                numIndex++;
            }
        }
        return newFileName;
    }

    /**
     * 是否同一个路径
     */
    public static boolean isSameDir(UsbFile dir, UsbFile sourceFile) {
        // Only the names are compared, so two different directories that share a name count as the
        // same.
        String sParentName = sourceFile.getParent().getName();
        String dir_Anem = dir.getName();
        return dir_Anem.equals(sParentName);
    }

    /**
     * 自动生成递增的文件名
     */
    public static String generatorUsbFileName(UsbFile dirFile, UsbFile file, String str_hz) {
        // This is the USB counterpart of generatorFileName, using the same "-" + str_hz + number
        // pattern. Because findUsbFileByName returns null on an exception, a failed lookup counts
        // as a free name and ends the search.
        String newFileName = file.getName();
        boolean isHavePath = true;
        //拆分文件名和后缀
        String name = newFileName;
        String str_houzhui = "";
        int index = newFileName.lastIndexOf(".");
        int len = newFileName.length();
        if (index > 0) {
            name = newFileName.substring(0, index);
            str_houzhui = newFileName.substring(index, len);
            isHavePath = false;
        }

        boolean isHas;
        int numIndex = 1;
        isHas = findUsbFileByName(dirFile, newFileName) != null;
        while (isHas) {
            String new_name = new StringBuilder().append(name).append("-").append(str_hz).append(numIndex).toString();
            if (!isHavePath) {
                new_name = new StringBuilder().append(new_name).append(str_houzhui).toString();
            }
            newFileName = new_name;
            isHas = findUsbFileByName(dirFile, newFileName) != null;
            if (isHas == false) {
                break;
            }
            numIndex++;
        }
        return newFileName;
    }

    /**
     * Returns the first child with the exact name; a miss or a listing exception both give null.
     */
    public static UsbFile findUsbFileByName(UsbFile dirFile, String sName) {
        try {
            Optional<UsbFile> returnFile = Arrays.stream(dirFile.listFiles()).filter(child -> {
                return child.getName().equals(sName);
            }).findFirst();
            if (returnFile.isPresent()) {
                return returnFile.get();
            }
        } catch (Exception ex) {
            //USB导致的异常
            return null;
        }
        return null;
    }


    /**
     * 判断副本名称是否合适
     * @param copyName 副本名称
     * @return 是否合适
     */
    public static Boolean isSuitableFileName(String copyName) {
        // A null or empty name counts as suitable. Otherwise the name is rejected if it contains
        // any of / \ : * " ? < > |; e.g. "a:b" gives false and "ab" gives true.
        try {
            if (copyName != null && !copyName.equals("")) {
                if (!copyName.contains("/") && !copyName.contains("\\") && !copyName.contains(":")
                        && !copyName.contains("*") && !copyName.contains("\"") && !copyName.contains("?")
                        && !copyName.contains("<") && !copyName.contains(">") && !copyName.contains("|")) {
                    return true;
                }
                return false;
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 文件名称去除特殊字符
     */
    public static String clearFileName(String fileName) {
        // replaceAll treats its first argument as a regex, which is why the backslash, *, ? and |
        // patterns are escaped. Because result starts as fileName, a null input returns null
        // through the catch. For example, "a*b?.txt" becomes "ab.txt".
        String result = fileName;
        try {
            result=fileName.replaceAll("/","");
            result=result.replaceAll("\\\\","");
            result=result.replaceAll(":","");
            result=result.replaceAll("\\*","");
            result=result.replaceAll("\"","");
            result=result.replaceAll("\\?","");
            result=result.replaceAll("<","");
            result=result.replaceAll(">","");
            result=result.replaceAll("\\|","");
        } catch (Exception ex) {
            //异常时返回已处理的部分
        }
        return  result;
    }

}
